package com.example.entity;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 销售报表
 * id 报表id
 * productId 商品id
 * shopId 商店id
 * count 销售数量
 * amount 销售额
 * saleDate 销售日期 yyyy-MM-dd
 * productName 商品名字，查询时取自商品表
 * timeStart timeOver 查询的时间段（含两端）
 * productIds 批量查询的商品id
 */
@Data
public class SaleStatement implements Serializable {
    private static final long serialVersionUID = 1L;
    private Integer id;
    private Integer productId;
    private Integer shopId;
    private Integer count;
    private BigDecimal amount;
    private String saleDate;
    private String productName;
    private String timeStart;
    private String timeOver;
    /**
     * productIds drives getByPIdBatch, which answers one count and amount sum per id, in the order
     * given.
     */
    private List<Integer> productIds;
}
