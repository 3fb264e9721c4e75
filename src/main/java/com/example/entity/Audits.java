/*
 * Audit record holding an id and a state string. StoreTest sends AuditState names as this state.
 */
package com.example.entity;

import lombok.Data;

import java.io.Serializable;

/**
 * 审核
 * id 审核id
 * state 审核状态，见AuditState
 */
@Data
public class Audits implements Serializable {
    private static final long serialVersionUID = 1L;
    private Integer id;
    private String state;
}
