/*
 * Exposes a per-store order count as a callback by delegating to OrdersService.getNumsWithShopId
 * with the store id.
 */
package com.example.service;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SseEmmiterService {

    @Resource
    private OrdersService ordersService;

    public Integer ordersCountCallback(Integer storeId){
        return ordersService.getNumsWithShopId(storeId);
    }

}
