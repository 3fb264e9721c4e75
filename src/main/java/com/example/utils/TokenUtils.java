package com.example.utils;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;

public class TokenUtils
{
    /**
     * 生成token
     * @param data 保存在audience里的数据，如 "id-角色"
     * @param sign 签名的密钥，用账号的密码
     */
    public static String createToken(String data, String sign)
    {
        // JwtInterceptor verifies with the same key, so tokens follow password changes.
        return JWT.create().withAudience(data).sign(Algorithm.HMAC256(sign));
    }
}
