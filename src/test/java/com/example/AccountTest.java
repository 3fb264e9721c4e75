/*
 * Drives the account endpoints over HTTP. A new keeper registers, logs in and uses the returned
 * token on a protected path. Duplicate registration, a wrong password and an unknown user each
 * return their own error code. Missing, malformed and re-signed tokens are refused. ApiTest.logIn
 * has already registered tester and set token before each test.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.example.common.enums.ResultCodeEnum;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

import org.junit.jupiter.api.Test;

class AccountTest extends ApiTest {

    @Test
    void registerLoginAndCallWithToken() {
        assertEquals(ResultCodeEnum.SUCCESS.msg, rest.getForObject("/", JsonNode.class).get("msg").asText());
        // Deleting alice first lets registration succeed on every run, since a leftover row would
        // cause USER_EXIST_ERROR.
        jdbc.update("delete from adminstore where username = 'alice'");
        Map<String, String> alice = Map.of("username", "alice", "password", "pw");
        assertEquals(ResultCodeEnum.SUCCESS.code, rest.postForObject("/register", alice, JsonNode.class).get("code").asText());
        // Checks that registration stores something other than the plain password.
        assertNotEquals("pw", jdbc.queryForObject("select password from adminstore where username = 'alice'", String.class));
        JsonNode login = rest.postForObject("/login", alice, JsonNode.class);
        assertEquals("alice", login.at("/data/username").asText());
        // Replacing the inherited token makes the following get send alice's token instead of
        // tester's.
        token = login.at("/data/token").asText();

        JsonNode json = get("/test/getJson");
        assertEquals(ResultCodeEnum.SUCCESS.code, json.get("code").asText());
        assertEquals("{\"a\":1,\"b\":[\"a\",\"bc\"]}", json.get("data").toString());
    }

    @Test
    void accountMistakesAnswerTheirErrors() {
        Map<String, String> tester = Map.of("username", "tester", "password", "secret");
        // tester already exists, because ApiTest.logIn registered it before this test.
        assertEquals(ResultCodeEnum.USER_EXIST_ERROR.code, rest.postForObject("/register", tester, JsonNode.class).get("code").asText());
        Map<String, String> wrongPassword = Map.of("username", "tester", "password", "wrong");
        assertEquals(ResultCodeEnum.USER_ACCOUNT_ERROR.code, rest.postForObject("/login", wrongPassword, JsonNode.class).get("code").asText());
        Map<String, String> nobody = Map.of("username", "nobody", "password", "secret");
        assertEquals(ResultCodeEnum.USER_NOT_EXIST_ERROR.code, rest.postForObject("/login", nobody, JsonNode.class).get("code").asText());
    }

    @Test
    void callsWithoutAGoodTokenAreRefused() {
        // The good token is saved so that the forged case can reuse its header and payload.
        String goodToken = token;
        token = null;
        // With no token, the interceptor rejects the call before decoding, which gives
        // TOKEN_INVALID_ERROR.
        assertEquals(ResultCodeEnum.TOKEN_INVALID_ERROR.msg, get("/test/getJson").get("msg").asText());
        token = "not-a-jwt";
        // A string that is not a JWT fails decoding, which maps to TOKEN_CHECK_ERROR.
        assertEquals(ResultCodeEnum.TOKEN_CHECK_ERROR.msg, get("/test/getJson").get("msg").asText());
        // the right audience, signed with another key than the keeper's password
        token = goodToken.substring(0, goodToken.lastIndexOf('.') + 1) + "forged";
        // Everything up to the last dot is kept, so the audience still finds tester and only the
        // signature check fails.
        assertEquals(ResultCodeEnum.TOKEN_CHECK_ERROR.msg, get("/test/getJson").get("msg").asText());
    }
}
