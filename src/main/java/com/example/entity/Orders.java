package com.example.entity;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 订单列表
 * id 订单id
 * bidPay 实际到账
 * originPay 应到价钱
 * userId 用户id
 * addressId 地址id
 * timePre 预定时间
 * timeOrder 订单时间
 * orderState 订单状态
 * orderRemark 订单备注
 * transCode 邮费
 * orderTypeId 订单种类
 * storeId 商店id
 * orderProductsLists 商品list
 */
@Data
public class Orders implements Serializable {
    /**
     * Keep this value fixed: changing it makes previously serialized orders fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    private Integer id;
    /**
     * Money is kept as BigDecimal, so amounts compare by scale in equals; 1.0 and 1.00 are
     * unequal.
     */
    private BigDecimal bidPay;
    private BigDecimal originPay;
    private Integer userId;
    private Integer addressId;
    /**
     * Times are plain strings; no format is checked here.
     */
    private String timePre;
    private String timeOrder;
    private String orderState;
    private String orderRemark;
    private String transCode;
    private Integer orderTypeId;
    private Integer storeId;
    private List<Product> orderProductsLists;
    private User user;
    private  Address address;
}
