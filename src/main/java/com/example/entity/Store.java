package com.example.entity;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * id 商店id
 * storeName 商店名字
 * ownerId 商人ID
 * productsIds 抽取所属商品id
 * productTypeIds 抽取商品种类id
 * storePicUrl 商店图片
 * productId 参考productid
 * productState 参考productState
 * productName 参考productName
 * productIcons 参考productIcons
 * productBidPrice 参考productBidPrice
 * productSellPrice 参考productSellPrice
 * productTypeId 参考productTypeId
 * productTypeName 参考productTypeName
 */
@Data
public class Store implements Serializable{
    /**
     * Changing this value breaks deserialization of stores serialized earlier.
     */
    private static final long serialVersionUID=1L;
    private Integer id;
    private String storeName;
    private Integer ownerId;
    /**
     * Lombok compares these arrays by content in equals and hashCode, not by reference.
     */
    private Integer[] productsIds;
    private String addressIds;
    private Integer[] productTypeIds;
    private String storePicUrl;
    private List<Product> products;
    private List<ProductType> productTypes;
    private Address address;
    private Adminstore adminstore;
    /**
     * These single-product fields sit beside the products list, and nothing in this class keeps
     * the two consistent.
     */
    private Integer productId;
    private String productState;
    private String productName;
    private String productIcons;
    /**
     * Bid and sell prices are separate BigDecimals; no ordering between them is enforced here.
     */
    private BigDecimal productBidPrice;
    private BigDecimal productSellPrice;
    private Integer productTypeId;
    private String productTypeName;
}
