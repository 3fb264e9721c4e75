/*
 * Audit states whose toString yields a Chinese display label, which is the text audit records
 * store.
 */
package com.example.common.enums;

public enum AuditState {
    UPLOADED("已上传"),
    CHECKING("正在审核"),
    PASS("审核通过"),
    FAIL("审核失败");
    String state;

    AuditState(String state){
        this.state = state;
    }

    @Override
    public String toString() {
        return this.state;
    }

}
