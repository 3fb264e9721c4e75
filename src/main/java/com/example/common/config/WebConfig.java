/*
 * Registers the JWT interceptor so Spring MVC runs it on every request except the root, login,
 * register, file and order-count stream paths.
 */
package com.example.common.config;

import javax.annotation.Resource;

import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
public class WebConfig implements WebMvcConfigurer
{
    @Resource
    private JwtInterceptor jwtInterceptor;

    // 对哪些controller请求接口拦截
    public void addInterceptors(InterceptorRegistry registry)
    {
        registry.addInterceptor(jwtInterceptor)
                .addPathPatterns("/**") // 拦截所有请求
                .excludePathPatterns("/") // 放行请求，不拦截
                .excludePathPatterns("/login")
                .excludePathPatterns("/register")
                .excludePathPatterns("/files/**")
                .excludePathPatterns("/sse/orderCounts");
    }
}
