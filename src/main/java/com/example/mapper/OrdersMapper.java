/*
 * Declares Orders persistence: by-id insert, update, delete and fetch, a list query, and a
 * per-store count returned as a boxed Integer.
 */
package com.example.mapper;

import com.example.entity.Orders;

import java.util.List;

public interface OrdersMapper {
   int insert(Orders orders);
   int deleteById(Integer id);
   int updateById(Orders orders);
   Orders selectById(Integer id);
   List<Orders> selectAll(Orders orders);
   Integer getUnfinishedNums(Integer storeId);
}
