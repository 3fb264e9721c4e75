/*
 * Declares Audits persistence: insert, update, delete and fetch by id, and a list query taking an
 * Audits.
 */
package com.example.mapper;

import com.example.entity.Audits;

import java.util.List;

public interface AuditsMapper {
   int insert(Audits audits);
   int deleteById(Integer id);
   int updateById(Audits audits);
   Audits selectById(Integer id);
   List<Audits> selectAll(Audits audits);
}
