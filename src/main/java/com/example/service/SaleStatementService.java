/*
 * Sales-statement service that forwards CRUD and paging to SaleStatementMapper and builds
 * per-product reports by issuing one mapper query per product id. getShopPdAccount takes its
 * product ids from StoreService.getStoreProductIds and turns each matching row into a small map
 * for the caller. The batch method reuses a single caller-supplied SaleStatement as its query
 * object on every iteration.
 */
package com.example.service;

import com.example.entity.SaleStatement;
import com.example.mapper.SaleStatementMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SaleStatementService {

    @Resource
    private SaleStatementMapper saleStatementMapper;

    @Resource
    private StoreService storeService;

    public SaleStatement selectByRange(SaleStatement saleStatement){
        return saleStatementMapper.selectOneProductSalementAndAccount(saleStatement);
    }

    public SaleStatement selectAllByRnge(SaleStatement saleStatement){
        return saleStatementMapper.selectAllProductsAccount(saleStatement);
    }

    /**
     * Reuses the caller's object as the query and overwrites its productId on each turn, so
     * afterwards it holds the last id. Results follow the order of ids, and a null result is added
     * as is: ids [1, 2] with no row for 2 give [row1, null].
     */
    public List<SaleStatement> selectByRangeBatch(List<Integer> ids , SaleStatement saleStatement){
        List<SaleStatement> res = new ArrayList<>();
        ids.forEach(id -> {
            saleStatement.setProductId(id);
            res.add(saleStatementMapper.selectOneProductSalementAndAccount(saleStatement));
        });
        return res;
    }
    /**
     * 获取商品的详细信息根据时间范围
     */
    public List<HashMap<String, Object>> getShopPdAccount(Integer shopId, String timeStart, String timeOver){
        // 这边还要获得商铺所有的商品id
        List<Integer> storeProductIds = storeService.getStoreProductIds(shopId);
        // 把每个商品的统计填充入map
        HashMap<String,Object> map = new HashMap<>();
        List<HashMap<String,Object>> retList = new ArrayList<>();
        // Runs one query per product, with the shop id, product id, timeStart and timeOver set.
        // Ids without a row are omitted, so a shop with no product ids yields an empty list.
        storeProductIds.forEach(id->{
            SaleStatement saleStatement = new SaleStatement();
            saleStatement.setShopId(shopId);
            saleStatement.setProductId(id);
            saleStatement.setTimeStart(timeStart);
            saleStatement.setTimeOver(timeOver);
            SaleStatement saleStatement1 = saleStatementMapper.selectProductSalementInfoRange(saleStatement);
            if(saleStatement1 != null){
                // Each entry is a new map whose keys productName, amount and count are filled from
                // the returned row.
                HashMap<String,Object> item = new HashMap<>();
                item.put("productName",saleStatement1.getProductName());
                item.put("amount",saleStatement1.getAmount());
                item.put("count",saleStatement1.getCount());
                retList.add(item);
            }
        });
        return retList;
    }

    public void add(SaleStatement saleStatement){
        saleStatementMapper.insert(saleStatement);
    }

    public void deleteById(Integer id) {
        saleStatementMapper.deleteById(id);
    }

    public void deleteBatch(List<Integer> ids) {
        for (Integer id : ids) {
            saleStatementMapper.deleteById(id);
        }
    }

    public void updateById(SaleStatement saleStatement) {
        saleStatementMapper.updateById(saleStatement);
    }

    public SaleStatement selectById(Integer id){
        return saleStatementMapper.selectById(id);
    }

    public List<SaleStatement> selectAll(SaleStatement saleStatement){
        return saleStatementMapper.selectAll(saleStatement);
    }

    public PageInfo<SaleStatement> selectPage(SaleStatement saleStatement, Integer pageNum, Integer pageSize) {
        // startPage must come directly before selectAll, because paging applies only to the next
        // query on this thread.
        PageHelper.startPage(pageNum, pageSize);
        List<SaleStatement> list = saleStatementMapper.selectAll(saleStatement);
        return PageInfo.of(list);
    }

}
