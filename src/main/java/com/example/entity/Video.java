/*
 * Serializable video type that declares no fields of its own.
 */
package com.example.entity;

import java.io.Serializable;

/**
 * 视频
 */
public class Video implements Serializable {
    private static final long serialVersionUID = 1L;
}
