/*
 * Three plain role constants; their names and declaration order are all they carry.
 */
package com.example.common.enums;

public enum RoleEnum
{
    // 管理员角色，普通用户角色，商家角色
    ADMIN, USER, STOREKEEPER
}
