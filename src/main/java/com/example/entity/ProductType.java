package com.example.entity;

import lombok.Data;

import java.io.Serializable;

/**
 * 商品种类
 * id 种类id
 * productTypeName 种类名字
 * shopId 所属商店id
 */
@Data
public class ProductType implements Serializable {
    private static final long serialVersionUID = 1L;
    private Integer id;
    private String productTypeName;
    /**
     * shopId holds a store id; getStoreProductTypesById filters on it.
     */
    private Integer shopId;
}
