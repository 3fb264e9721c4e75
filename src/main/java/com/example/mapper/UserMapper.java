/*
 * Declares User persistence: by-id insert, update, delete and fetch, a list query, a username
 * lookup that returns an Account, and a lookup by openid.
 */
package com.example.mapper;

import com.example.entity.Account;
import com.example.entity.User;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface UserMapper {
   int insert(User user);
   int deleteById(Integer id);
   int updateById(User user);
   User selectById(Integer id);
   List<User> selectAll(User user);
   Account selectByUserName(@Param("username") String username);
   User selectByOpenid(String openid);

}
