/*
 * Service over ProductTypeMapper for product types: by-id CRUD, list and paged queries, and lookup
 * by shop. It also offers a batch fetch that builds its result from repeated single-id lookups.
 */
package com.example.service;

import com.example.entity.ProductType;
import com.example.mapper.ProductTypeMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ProductTypeService {

    @Resource
    private ProductTypeMapper productTypeMapper;

    public void add(ProductType productType){
        productTypeMapper.insert(productType);
    }

    public void deleteById(Integer id) {
        productTypeMapper.deleteById(id);
    }

    public void deleteBatch(List<Integer> ids) {
        for (Integer id : ids) {
            productTypeMapper.deleteById(id);
        }
    }

    public void updateById(ProductType productType) {
        productTypeMapper.updateById(productType);
    }

    public ProductType selectById(Integer id){
        return productTypeMapper.selectById(id);
    }
    /**
     * Looks up each id in order, one query per id, and drops ids that have no row. For example,
     * ids [3, 7, 9] with 7 missing yield the types for 3 and 9. Duplicate ids give duplicate
     * entries, and a null array throws NullPointerException.
     */
    public List<ProductType> selectByIdBatch(Integer[] ids){
        List<ProductType> res = new ArrayList<>();
        for(int i = 0; i < ids.length; i++) {
            ProductType productType = selectById(ids[i]);
            if(productType != null)
                res.add(productType);
        }
        return res;
    }

    public List<ProductType> selectAll(ProductType productType){
        return productTypeMapper.selectAll(productType);
    }

    public PageInfo<ProductType> selectPage(ProductType productType, Integer pageNum, Integer pageSize) {
        // Paging is bound to the next query on this thread, which is why startPage comes right
        // before selectAll.
        PageHelper.startPage(pageNum, pageSize);
        List<ProductType> list = productTypeMapper.selectAll(productType);
        return PageInfo.of(list);
    }

    public List<ProductType> selectByShopId(Integer shopId){
        return productTypeMapper.selectByShopId(shopId);
    }

}
