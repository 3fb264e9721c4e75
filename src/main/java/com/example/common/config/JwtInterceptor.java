/*
 * Checks each request before it reaches its handler. It reads the token header and decodes the
 * token's first audience as an id and a role joined by a hyphen. It then loads the store keeper
 * with that id and verifies the token's HMAC256 signature, using that account's stored password as
 * the key. Each failed step throws a CustomException, which GlobalExceptionHandler turns into an
 * error Result, so a request passes only when all steps succeed.
 */
package com.example.common.config;

import cn.hutool.core.util.ObjectUtil;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.exceptions.JWTVerificationException;
import com.example.common.Constants;
import com.example.common.enums.ResultCodeEnum;
import com.example.common.enums.RoleEnum;
import com.example.entity.Account;
import com.example.exception.CustomException;
import com.example.service.AdminStoreService;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Component;
import org.springframework.web.servlet.HandlerInterceptor;

/*
    校验请求头里的token：audience为登录时写入的 "id-角色"，签名的密钥为该账号保存的密码散列
 */
@Component
public class JwtInterceptor implements HandlerInterceptor
{
    @Resource
    private AdminStoreService adminStoreService;

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler)
    {
        String token = request.getHeader(Constants.TOKEN);
        if (ObjectUtil.isEmpty(token)) {
            throw new CustomException(ResultCodeEnum.TOKEN_INVALID_ERROR);
        }
        Account account = null;
        try {
            String[] userRole = JWT.decode(token).getAudience().get(0).split("-");
            // Only the STOREKEEPER role loads an account. Any other role leaves account null,
            // which ends in USER_NOT_EXIST_ERROR below.
            if (RoleEnum.STOREKEEPER.name().equals(userRole[1])) {
                account = adminStoreService.selectById(Integer.valueOf(userRole[0]));
            }
        } catch (Exception e) {
            // Catches a token that will not decode, an audience with no hyphen (index 1 out of
            // range), and an id that is not a number.
            throw new CustomException(ResultCodeEnum.TOKEN_CHECK_ERROR);
        }
        if (ObjectUtil.isNull(account)) {
            throw new CustomException(ResultCodeEnum.USER_NOT_EXIST_ERROR);
        }
        try {
            // The key is the stored password, so changing a keeper's password makes tokens issued
            // earlier fail here.
            JWT.require(Algorithm.HMAC256(account.getPassword())).build().verify(token);
        } catch (JWTVerificationException e) {
            throw new CustomException(ResultCodeEnum.TOKEN_CHECK_ERROR);
        }
        return true;
    }
}
