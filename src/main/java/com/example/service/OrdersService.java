/*
 * Delegates to OrdersMapper for the count of a store's unfinished orders. SaleStatementTest
 * expects 2 for a store with two open orders and one finished order.
 */
package com.example.service;

import com.example.mapper.OrdersMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class OrdersService {

    @Resource
    private OrdersMapper ordersMapper;

    // 商家还未处理完的订单数（待出餐、待取餐）
    public Integer getNumsWithShopId(Integer storeId){
        return ordersMapper.getUnfinishedNums(storeId);
    }

}
