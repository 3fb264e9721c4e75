package com.example.controller;

import com.example.common.Result;
import com.example.entity.Account;
import com.example.service.AdminStoreService;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * Answers the root path with an empty success and handles store keeper login and registration. It
 * passes the posted account to AdminStoreService and wraps the outcome in a Result.
 */
@RestController
public class WebController {

    @Resource
    private AdminStoreService adminStoreService;

    @GetMapping("/")
    public Result hello() {
        return Result.success();
    }

    // 商家登录
    @PostMapping("/login")
    public Result login(@RequestBody Account account) {
        // The returned account carries the token field that ApiTest reads from /data/token and
        // then sends with later calls.
        return Result.success(adminStoreService.login(account));
    }

    // 商家注册
    @PostMapping("/register")
    public Result register(@RequestBody Account account) {
        adminStoreService.register(account);
        return Result.success();
    }
}
