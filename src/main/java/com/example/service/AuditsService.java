/*
 * Thin service over AuditsMapper. Each method forwards to a single mapper call, except
 * deleteBatch, which loops over its ids, and selectPage, which adds PageHelper paging around the
 * list query.
 */
package com.example.service;

import com.example.entity.Audits;
import com.example.mapper.AuditsMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class AuditsService {

    @Resource
    private AuditsMapper auditsMapper;

    public void add(Audits audits){
        auditsMapper.insert(audits);
    }

    public void deleteById(Integer id) {
        auditsMapper.deleteById(id);
    }

    public void deleteBatch(List<Integer> ids) {
        // Deletes one id per mapper call in list order, and an empty list does nothing.
        for (Integer id : ids) {
            auditsMapper.deleteById(id);
        }
    }

    public void updateById(Audits audits) {
        auditsMapper.updateById(audits);
    }

    public Audits selectById(Integer id){
        return auditsMapper.selectById(id);
    }

    public List<Audits> selectAll(Audits audits){
        return auditsMapper.selectAll(audits);
    }

    public PageInfo<Audits> selectPage(Audits audits, Integer pageNum, Integer pageSize) {
        // startPage applies only to the very next query on this thread, so selectAll must follow
        // it directly.
        PageHelper.startPage(pageNum, pageSize);
        List<Audits> list = auditsMapper.selectAll(audits);
        return PageInfo.of(list);
    }

}
