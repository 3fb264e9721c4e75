/*
 * Service over StoreMapper for stores: CRUD, paging, product-type lookup, and upkeep of each
 * store's productsIds array. updateProductIdsWithId rewrites that array by reading it, changing it
 * and writing it back, and getStoreProductIds reads it back as a list.
 */
package com.example.service;

import com.example.entity.ProductType;
import com.example.entity.Store;
import com.example.mapper.StoreMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class StoreService {

    @Resource
    private StoreMapper storeMapper;

    public void add(Store store){
        storeMapper.insert(store);
    }

    public void deleteById(Integer id) {
        storeMapper.deleteById(id);
    }

    public void deleteBatch(List<Integer> ids) {
        for (Integer id : ids) {
            storeMapper.deleteById(id);
        }
    }

    public void updateById(Store store) {
        storeMapper.updateById(store);
    }

    public Store selectById(Integer id){
        return storeMapper.selectById(id);
    }

    public List<Store> selectAll(Store store){
        return storeMapper.selectAll(store);
    }

    public PageInfo<Store> selectPage(Store store, Integer pageNum, Integer pageSize) {
        PageHelper.startPage(pageNum, pageSize);
        List<Store> list = storeMapper.selectAll(store);
        return PageInfo.of(list);
    }


    public List<ProductType> selectProductsTypesByShopId(Integer shopId){
        // Assumes a store row comes back; a null result from selectProductsTypes throws
        // NullPointerException here.
        return storeMapper.selectProductsTypes(shopId).getProductTypes();
    }

    public List<Store> selectProducts(Integer storeId) {
        // Builds an example Store with only its id set and passes it to selectAll.
        Store store = new Store();
        store.setId(storeId);
        return storeMapper.selectAll(store);
    }

    public void updateProductIdsWithId(Integer storeId,Integer productId){
        // Requires an existing store whose productsIds array is non-null. Otherwise the stream
        // call below throws NullPointerException.
        Store store = storeMapper.selectById(storeId);
        Integer[] productsIds = store.getProductsIds();
        // Collecting into a Set drops duplicates, so adding an id that is already present leaves
        // the count unchanged: [4, 2] plus 2 stays two ids. Set order is not guaranteed, so the
        // stored array order may change.
        Set<Integer> ids = Arrays.stream(productsIds).collect(Collectors.toSet());
        ids.add(productId);
        Integer[] productIds = ids.toArray(new Integer[0]);
        store.setProductsIds(productIds);
        storeMapper.updateById(store);
    }
    public List<Integer> getStoreProductIds(Integer storeId){
        Store store = storeMapper.selectStorePIds(storeId);
        // List.of returns an unmodifiable list and rejects null elements. A missing store yields
        // an empty list instead.
        if(store != null)
            return List.of(store.getProductsIds());
        else return List.of();
    }
}
