/*
 * Declares ProductType persistence: by-id insert, update, delete and fetch, a list query taking a
 * ProductType, and listing by shop id.
 */
package com.example.mapper;

import com.example.entity.ProductType;

import java.util.List;

public interface ProductTypeMapper {
   int insert(ProductType productType);
   int deleteById(Integer id);
   int updateById(ProductType productType);
   ProductType selectById(Integer id);
   List<ProductType> selectAll(ProductType productType);
   List<ProductType> selectByShopId(Integer shopId);
}
