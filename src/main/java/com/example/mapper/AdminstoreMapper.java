/*
 * Declares Adminstore persistence: by-id insert, update, delete and fetch, a list query, and a
 * username lookup whose SQL is written inline.
 */
package com.example.mapper;

import com.example.entity.Adminstore;

import java.util.List;

import org.apache.ibatis.annotations.Select;

public interface AdminstoreMapper {
   int insert(Adminstore admin);
   int deleteById(Integer id);
   int updateById(Adminstore admin);
   Adminstore selectById(Integer id);
   List<Adminstore> selectAll(Adminstore admin);

   @Select("select * from adminstore where username = #{username}")
   Adminstore selectByUsername(String username);
}
