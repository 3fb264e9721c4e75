/*
 * Declares SaleStatement persistence: by-id insert, update, delete and fetch, plus several
 * reporting queries. Each query after the by-id ones takes a SaleStatement as its parameter
 * object. selectAll and the two WithRange methods return lists, and the others return a single
 * row.
 */
package com.example.mapper;

import com.example.entity.SaleStatement;

import java.util.List;

public interface SaleStatementMapper {
   int insert(SaleStatement saleStatement);
   int deleteById(Integer id);
   int updateById(SaleStatement saleStatement);
   SaleStatement selectById(Integer id);
   List<SaleStatement> selectAll(SaleStatement saleStatement);
   List<SaleStatement> selectOneProductWithRange(SaleStatement saleStatement);
   SaleStatement selectOneProductSalementAndAccount(SaleStatement saleStatement);
   List<SaleStatement> selectKindsProductWithRange(SaleStatement saleStatement);
   SaleStatement selectAllProductsAccount(SaleStatement saleStatement);
   SaleStatement selectProductSalementInfoRange(SaleStatement saleStatement);
}
