/*
 * Shop-side order statuses, each holding a display label and a numeric order value.
 */
package com.example.common.enums;

public enum OrderStatusToShop {
    CANCEL("已取消",-1),
    NO_OUT("待出餐",1),
    NO_GET("待取餐",2),
    NO_COMMENT("待评价",3),
    DONE("已完成",4)
    ;

    private String value;
    private Integer order;

    OrderStatusToShop(String value, Integer order) {
        this.order = order;
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * Steps by declaration position, not by the order field: NO_GET at position 2 gives
     * NO_COMMENT, and DONE, the last, gives null.
     */
    public OrderStatusToShop nextStatus(){
        OrderStatusToShop[] values = values();
        int nextOrdinal = this.ordinal() + 1;
        return nextOrdinal < values.length ? values[nextOrdinal] : null;
    }
}
