/*
 * Declares Video persistence: insert, update, delete and fetch by id, and a list query taking a
 * Video.
 */
package com.example.mapper;

import com.example.entity.Video;

import java.util.List;

public interface VideoMapper {
   int insert(Video video);
   int deleteById(Integer id);
   int updateById(Video video);
   Video selectById(Integer id);
   List<Video> selectAll(Video video);
}
