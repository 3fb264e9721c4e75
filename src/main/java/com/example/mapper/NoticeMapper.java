/*
 * Declares Notice persistence: insert, update, delete and fetch by id, and a list query taking a
 * Notice.
 */
package com.example.mapper;

import com.example.entity.Notice;

import java.util.List;

public interface NoticeMapper {
   int insert(Notice notice);
   int deleteById(Integer id);
   int updateById(Notice notice);
   Notice selectById(Integer id);
   List<Notice> selectAll(Notice notice);
}
