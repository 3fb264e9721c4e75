/*
 * Serves as the base for the HTTP tests. Before each test it registers the keeper tester and logs
 * in to keep a new token. The registration reply is ignored, so a duplicate-user error on later
 * runs does no harm. call, get and post then send that token in the Constants.TOKEN header and
 * parse the reply as JSON. Subclasses may overwrite token to try other credentials, because every
 * test starts with a new one.
 */
package com.example;

import com.example.common.Constants;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Runs the whole application on a random port against the MariaDB database shop_test
 * (made by scripts/mariadb.sh) and calls it over HTTP with a store keeper's token.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = "spring.datasource.url=jdbc:mariadb://localhost:3306/shop_test")
public abstract class ApiTest {

    @Autowired
    protected TestRestTemplate rest;

    @Autowired
    protected JdbcTemplate jdbc;

    /**
     * Set by logIn and read by call. Tests may replace it or set it to null for the rest of that
     * test.
     */
    protected String token;

    @BeforeEach
    void logIn() {
        Map<String, String> tester = Map.of("username", "tester", "password", "secret");
        rest.postForObject("/register", tester, JsonNode.class);
        token = rest.postForObject("/login", tester, JsonNode.class).at("/data/token").asText();
    }

    protected JsonNode call(HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set(Constants.TOKEN, token);
        // TestRestTemplate returns the body without throwing on error statuses, so tests can
        // assert on error Results directly.
        return rest.exchange(path, method, new HttpEntity<>(body, headers), JsonNode.class).getBody();
    }

    protected JsonNode get(String path) {
        return call(HttpMethod.GET, path, null);
    }

    protected JsonNode post(String path, Object body) {
        return call(HttpMethod.POST, path, body);
    }
}
