/*
 * Declares Product persistence: by-id insert, update, delete and fetch, a list query taking a
 * Product, and listing by store id.
 */
package com.example.mapper;

import com.example.entity.Product;

import java.util.List;

public interface ProductMapper {
   int insert(Product product);
   int deleteById(Integer id);
   int updateById(Product product);
   Product selectById(Integer id);
   List<Product> selectAll(Product product);
   List<Product> selectByStoreId(Integer storeId);
}
