/*
 * Exercises the audits, store keeper and store endpoints end to end with the inherited keeper
 * token. It covers audit CRUD and filtering, a keeper whose updated password logs in, store id
 * lists saved as JSON text, and a store's products and product types read from their own tables.
 * Each test first clears the tables whose rows it counts, so the expected sizes and totals hold on
 * any run.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.common.enums.AuditState;
import com.example.common.enums.ResultCodeEnum;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

/** /adminstore, /audits and /store through HTTP with a store keeper's token. */
class StoreTest extends ApiTest {

    @Test
    void auditsCrudAndDefaultState() {
        jdbc.update("delete from audits");
        // An audit posted with no state is expected to come back as CHECKING.
        post("/audits/add", Map.of());
        post("/audits/add", Map.of("state", AuditState.PASS.toString()));

        JsonNode all = get("/audits/selectAll").get("data");
        // Rows are expected in insertion order, with the audit that had no state first.
        assertEquals(AuditState.CHECKING.toString(), all.at("/0/state").asText());
        int first = all.at("/0/id").asInt();
        int second = all.at("/1/id").asInt();
        // Filtering by PASS returns only the second audit.
        JsonNode passed = get("/audits/selectAll?state=" + AuditState.PASS).get("data");
        assertEquals(1, passed.size());
        assertEquals(second, passed.at("/0/id").asInt());

        // Page 2 with size 1 holds the second of two audits. total counts every match, not just
        // the page.
        JsonNode page = get("/audits/selectPage?pageNum=2&pageSize=1").get("data");
        assertEquals(2, page.get("total").asInt());
        assertEquals(second, page.at("/list/0/id").asInt());
        assertEquals(1, page.get("list").size());

        call(HttpMethod.PUT, "/audits/update", Map.of("id", first, "state", AuditState.FAIL.toString()));
        assertEquals(AuditState.FAIL.toString(), get("/audits/selectById/" + first).at("/data/state").asText());

        // Batch delete takes a JSON array of ids in the DELETE body.
        call(HttpMethod.DELETE, "/audits/delete/batch", List.of(first, second));
        assertEquals(0, get("/audits/selectAll").get("data").size());
    }

    @Test
    void storeKeeperUpdatedPasswordLogsIn() {
        // Deleting bob first lets add run again. The new keeper is then found by a username filter
        // to get its id.
        jdbc.update("delete from adminstore where username = 'bob'");
        post("/adminstore/add", Map.of("username", "bob", "password", "old"));
        JsonNode bob = get("/adminstore/selectAll?username=bob").get("data");
        assertEquals(1, bob.size());
        int id = bob.at("/0/id").asInt();

        call(HttpMethod.PUT, "/adminstore/update", Map.of("id", id, "password", "new"));
        Map<String, String> login = Map.of("username", "bob", "password", "new");
        // Login with the new password succeeds, which shows the update saves the password in the
        // form that login checks.
        assertEquals(ResultCodeEnum.SUCCESS.code, rest.postForObject("/login", login, JsonNode.class).get("code").asText());

        call(HttpMethod.DELETE, "/adminstore/delete/" + id, null);
        // After the delete, selectById returns success with null data rather than an error.
        assertTrue(get("/adminstore/selectById/" + id).get("data").isNull());
    }

    @Test
    void storeIdListsRoundTripAsText() {
        jdbc.update("delete from store");
        // The id lists are posted as JSON arrays, and the column is expected to hold their text in
        // the given order, 3 then 1.
        post("/store/add", Map.of("storeName", "lists", "productsIds", List.of(3, 1), "productTypeIds", List.of()));
        assertEquals("[3,1]", jdbc.queryForObject("select products_ids from store", String.class));

        JsonNode store = get("/store/selectAll?storeName=lists").at("/data/0");
        // Reading the store back turns the text into arrays again, and an empty list comes back as
        // [].
        assertEquals("[3,1]", store.get("productsIds").toString());
        assertEquals("[]", store.get("productTypeIds").toString());

        // An update with an empty list replaces [3,1] with [].
        call(HttpMethod.PUT, "/store/update", Map.of("id", store.get("id").asInt(), "productsIds", List.of()));
        assertEquals("[]", get("/store/selectById/" + store.get("id").asInt()).at("/data/productsIds").toString());
    }

    @Test
    void storeProductsAndProductTypes() {
        jdbc.update("delete from store");
        jdbc.update("delete from product");
        jdbc.update("delete from product_type");
        post("/store/add", Map.of("storeName", "noodles"));
        post("/store/add", Map.of("storeName", "tea"));
        List<Integer> ids = jdbc.queryForList("select id from store order by id", Integer.class);
        int noodles = ids.get(0);
        // Two products belong to noodles and one to tea.
        jdbc.update("insert into product (product_name, store_id) values ('beef noodles', ?), ('cold noodles', ?), ('green tea', ?)",
                noodles, noodles, ids.get(1));
        jdbc.update("insert into product_type (product_type_name, shop_id) values ('noodles', ?), ('drinks', ?)", noodles, ids.get(1));

        // The store comes back with its products nested, and the second one is cold noodles, in
        // insertion order.
        JsonNode store = get("/store/getStoreProducts?storeId=" + noodles).at("/data/0");
        assertEquals("noodles", store.get("storeName").asText());
        assertEquals(2, store.get("products").size());
        assertEquals("cold noodles", store.at("/products/1/productName").asText());

        // Only types whose shop_id matches noodles are returned, so drinks is left out.
        JsonNode types = get("/store/getStoreProductTypesById?shopId=" + noodles).get("data");
        assertEquals(1, types.size());
        assertEquals("noodles", types.at("/0/productTypeName").asText());

        // a page holds stores, not store-product rows
        JsonNode page = get("/store/selectPage?pageSize=1").get("data");
        // total is 2, the number of stores, even though the stores have 3 products between them.
        assertEquals(2, page.get("total").asInt());
        assertEquals(2, page.at("/list/0/products").size());
    }
}
