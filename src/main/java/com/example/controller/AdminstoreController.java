/*
 * REST endpoints under /adminstore that add, delete, update and query Adminstore records. Each
 * handler passes its input straight to AdminStoreService and wraps the outcome in Result: write
 * handlers return an empty success, read handlers wrap the entity, list or page the service gives
 * back. No checks happen here, so any validation or error response comes from the service or from
 * whatever handles the exceptions it throws.
 */
package com.example.controller;

import com.example.common.Result;
import com.example.entity.Adminstore;
import com.example.service.AdminStoreService;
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
@RequestMapping("/adminstore")
public class AdminstoreController {

    @Resource
    private AdminStoreService adminstoreService;

    @PostMapping("/add")
    public Result add(@RequestBody Adminstore adminstore) {
        adminstoreService.add(adminstore);
        return Result.success();
    }

    @DeleteMapping("/delete/{id}")
    public Result deleteById(@PathVariable Integer id) {
        adminstoreService.deleteById(id);
        return Result.success();
    }

    /**
     * The ids arrive as a JSON array in the DELETE request body, for example [3, 8, 12], and are
     * handed on as one list.
     */
    @DeleteMapping("/delete/batch")
    public Result deleteBatch(@RequestBody List<Integer> ids) {
        adminstoreService.deleteBatch(ids);
        return Result.success();
    }

    @PutMapping("/update")
    public Result updateById(@RequestBody Adminstore adminstore) {
        adminstoreService.updateById(adminstore);
        return Result.success();
    }

    @GetMapping("/selectById/{id}")
    public Result selectById(@PathVariable Integer id) {
        Adminstore adminstore = adminstoreService.selectById(id);
        return Result.success(adminstore);
    }

    @GetMapping("/selectAll")
    public Result selectAll(Adminstore adminstore) {
        List<Adminstore> list = adminstoreService.selectAll(adminstore);
        return Result.success(list);
    }

    /**
     * Paging falls back to page 1 with 10 rows when pageNum or pageSize is missing.
     */
    @GetMapping("/selectPage")
    public Result selectPage(Adminstore adminstore,
                             @RequestParam(defaultValue = "1") Integer pageNum,
                             @RequestParam(defaultValue = "10") Integer pageSize) {
        PageInfo<Adminstore> page = adminstoreService.selectPage(adminstore, pageNum, pageSize);
        return Result.success(page);
    }

}
