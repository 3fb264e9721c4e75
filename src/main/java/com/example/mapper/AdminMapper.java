/*
 * Declares Admin persistence: insert, update, delete and fetch by id, a list query taking an
 * Admin, and lookup by username.
 */
package com.example.mapper;

import com.example.entity.Admin;

import java.util.List;

import org.apache.ibatis.annotations.Select;

public interface AdminMapper {
   int insert(Admin admin);
   int deleteById(Integer id);
   int updateById(Admin admin);
   Admin selectById(Integer id);
   List<Admin> selectAll(Admin admin);

   /**
    * The SQL for this lookup is inline, and #{username} binds the argument as a statement
    * parameter.
    */
   @Select("select * from admin where username = #{username}")
   Admin selectByUsername(String username);
}
