package com.example.entity;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 商品
 * id 商品id
 * productName 商品名字
 * productState 商品状态
 * productIcons 商品图片
 * productBidPrice 进价
 * productSellPrice 售价
 * productTypeId 商品种类id
 * storeId 所属商店id
 */
@Data
public class Product implements Serializable {
    private static final long serialVersionUID = 1L;
    private Integer id;
    private String productName;
    private String productState;
    private String productIcons;
    /**
     * Prices are BigDecimal to avoid binary rounding; compare them with compareTo, since equals
     * also compares scale.
     */
    private BigDecimal productBidPrice;
    private BigDecimal productSellPrice;
    private Integer productTypeId;
    private Integer storeId;
}
