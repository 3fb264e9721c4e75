/*
 * Store keeper account that adds nothing to Account. Its equality also compares the inherited
 * fields.
 */
package com.example.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 商家账号
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class Adminstore extends Account {
    private static final long serialVersionUID = 1L;
}
