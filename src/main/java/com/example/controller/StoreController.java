/*
 * REST endpoints under /store: two lookups by shop or store id plus the usual add, delete, update
 * and query handlers, all delegated to StoreService with results wrapped in Result. Handlers do no
 * checks of their own, so an absent id parameter reaches the service as null.
 */
package com.example.controller;

import com.example.common.Result;
import com.example.entity.Store;
import com.example.service.StoreService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/store")
public class StoreController {

    @Resource
    private StoreService storeService;

    //根据商家的id获取商品种类
    @GetMapping("/getStoreProductTypesById")
    public Result getStoreProductTypesById(Integer shopId) {
        // Returns whatever type list the service builds for the shop; the query parameter here is
        // named shopId, while the next endpoint expects storeId.
        return Result.success(storeService.selectProductsTypesByShopId(shopId));
    }

    //根据店铺的id获取店铺的商品
    @GetMapping("/getStoreProducts")
    public Result getStoreProductsByStoreId(Integer storeId) {

        // Only the products of the given store are fetched, and the query parameter must be named
        // storeId.
        return Result.success(storeService.selectProducts(storeId));
    }

    @PostMapping("/add")
    public Result add(@RequestBody Store store) {
        storeService.add(store);
        return Result.success();
    }

    @DeleteMapping("/delete/{id}")
    public Result deleteById(@PathVariable Integer id) {
        storeService.deleteById(id);
        return Result.success();
    }

    /**
     * Ids are read from a JSON array in the DELETE body, such as [1, 2].
     */
    @DeleteMapping("/delete/batch")
    public Result deleteBatch(@RequestBody List<Integer> ids) {
        storeService.deleteBatch(ids);
        return Result.success();
    }

    @PutMapping("/update")
    public Result updateById(@RequestBody Store store) {
        storeService.updateById(store);
        return Result.success();
    }

    @GetMapping("/selectById/{id}")
    public Result selectById(@PathVariable Integer id) {
        Store store = storeService.selectById(id);
        return Result.success(store);
    }

    /**
     * Store fields are bound from query parameters and serve as the service's filter criteria.
     */
    @GetMapping("/selectAll")
    public Result selectAll(Store store) {
        List<Store> list = storeService.selectAll(store);
        return Result.success(list);
    }

    /**
     * pageNum and pageSize default to 1 and 10 when omitted; the result is the PageHelper page
     * object.
     */
    @GetMapping("/selectPage")
    public Result selectPage(Store store,
                             @RequestParam(defaultValue = "1") Integer pageNum,
                             @RequestParam(defaultValue = "10") Integer pageSize) {
        PageInfo<Store> page = storeService.selectPage(store, pageNum, pageSize);
        return Result.success(page);
    }

}
