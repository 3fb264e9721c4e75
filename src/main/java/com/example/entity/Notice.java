/*
 * Serializable notice type that declares no fields of its own.
 */
package com.example.entity;

import java.io.Serializable;

/**
 * 公告
 */
public class Notice implements Serializable {
    private static final long serialVersionUID = 1L;
}
