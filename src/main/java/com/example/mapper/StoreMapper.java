/*
 * Declares Store persistence: by-id insert, update, delete and fetch, a list query, and two by-id
 * lookups that return a Store carrying its product types or its product ids.
 */
package com.example.mapper;

import com.example.entity.Store;

import java.util.List;

public interface StoreMapper {
      int insert(Store store);
      int deleteById(Integer id);
      int updateById(Store store);
      Store selectById(Integer id);
      List<Store> selectAll(Store store);
      Store selectProductsTypes(Integer id);
      Store selectStorePIds(Integer id);
}
