/*
 * Checks the sales summary endpoints and the order count pushed over server-sent events. Each test
 * starts from an empty sale_statement table. It adds sales through /saleStatement/add with the
 * inherited token, then compares the returned count and amount sums with totals worked out by
 * hand.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import com.example.common.Constants;
import com.example.common.enums.ResultCodeEnum;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.math.BigDecimal;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** /saleStatement sums and the order-count push of /sse. */
class SaleStatementTest extends ApiTest {

    @BeforeEach
    void clear() {
        jdbc.update("delete from sale_statement");
    }

    private void sale(int productId, int shopId, int count, int amount, String saleDate) {
        post("/saleStatement/add", Map.of("productId", productId, "shopId", shopId, "count", count,
                "amount", amount, "saleDate", saleDate));
    }

    private static void assertSum(int count, int amount, JsonNode sum) {
        assertEquals(count, sum.get("count").asInt());
        // compareTo ignores scale, so 25 matches 25.00 where BigDecimal.equals would not.
        assertEquals(0, BigDecimal.valueOf(amount).compareTo(sum.get("amount").decimalValue()));
    }

    @Test
    void rangeSumsPerProductAllProductsAndBatch() {
        sale(1, 1, 2, 20, "2025-02-28");
        sale(1, 1, 1, 5, "2025-02-01");
        sale(2, 1, 3, 30, "2025-02-15");
        sale(1, 1, 7, 70, "2025-03-01");
        // The end date is February 31, a day that does not exist. The expected sums still count
        // the 28th and leave out March 1.
        String february = "timeStart=2025-02-01&timeOver=2025-02-31";

        // Product 1 in February has counts 2+1=3 and amounts 20+5=25. The March 1 sale of 7 for 70
        // falls outside the range.
        assertSum(3, 25, get("/saleStatement/getByPId?productId=1&" + february).get("data"));
        // Across all products, product 2's 3 for 30 is added, giving 6 and 55.
        assertSum(6, 55, get("/saleStatement/getAllP?" + february).get("data"));
        JsonNode batch = post("/saleStatement/getByPIdBatch",
                Map.of("productIds", List.of(1, 2), "timeStart", "2025-02-01", "timeOver", "2025-02-31")).get("data");
        // The test expects one sum per requested id, in the order the ids were listed.
        assertEquals(2, batch.size());
        assertSum(3, 25, batch.get(0));
        assertSum(3, 30, batch.get(1));
    }

    @Test
    void monthAndQuarterSumsUpToThisMonth() {
        LocalDate today = LocalDate.now();
        // Holds one slot per month from January to the current month, so in May there are five.
        int[] months = new int[today.getMonthValue()];
        for (int month = 1; month <= months.length; month++) {
            if (month % 3 != 2) { // the middle month of each quarter sells nothing
                // Month m sells once for m*10, so January gives 10, March 30 and April 40.
                months[month - 1] = month * 10;
                // The first of the month plus 27 days is always the 28th, which every month has,
                // so each sale stays in its own month.
                sale(1, 7, 1, month * 10, today.withDayOfMonth(1).withMonth(month).plusDays(27).toString());
            }
        }
        // A sale for shop 8 in the current month must not leak into shop 7's totals.
        sale(1, 8, 1, 999, today.toString());

        JsonNode data = post("/saleStatement/getAllSeasonSale", Map.of("shopId", 7)).get("data");
        JsonNode monthAccount = data.get("monthAccount");
        JsonNode seasonAccount = data.get("seasonAccount");
        assertEquals(months.length, monthAccount.size());
        // Counts the quarters started so far. (months + 2) / 3 rounds up, so May (5) gives 2.
        assertEquals((months.length + 2) / 3, seasonAccount.size());
        int[] seasons = new int[4];
        for (int month = 0; month < months.length; month++) {
            assertEquals(months[month], monthAccount.get(month).asInt());
            // month / 3 maps indexes 0 to 2 to quarter 0 and 3 to 5 to quarter 1. By April the
            // quarters are 10+0+30=40 and 40.
            seasons[month / 3] += months[month];
        }
        for (int season = 0; season < seasonAccount.size(); season++) {
            assertEquals(seasons[season], seasonAccount.get(season).asInt());
        }
    }

    @Test
    void shopProductAccountSkipsProductsWithoutSales() {
        jdbc.update("delete from store");
        jdbc.update("delete from product");
        // Products get their ids from the database, so the ids are read back in id order.
        jdbc.update("insert into product (product_name) values ('dumplings'), ('soup')");
        List<Integer> products = jdbc.queryForList("select id from product order by id", Integer.class);
        // The store lists both products, but only the first one sells in this shop.
        post("/store/add", Map.of("storeName", "dumpling house", "productsIds", products));
        int shopId = jdbc.queryForObject("select id from store", Integer.class);
        sale(products.get(0), shopId, 4, 40, "2025-05-05");
        sale(products.get(0), shopId, 1, 10, "2025-05-06");
        // The soup sale belongs to a different shop id, so this shop sees only dumplings.
        sale(products.get(1), shopId + 1, 1, 10, "2025-05-06");

        JsonNode list = get("/saleStatement/getShopPdAccount/" + shopId + "?timeStart=2025-05-01&timeOver=2025-05-31").get("data");
        // Products with no sales in the shop's range are left out, which leaves one row of 4+1=5
        // items for 40+10=50.
        assertEquals(1, list.size());
        assertEquals("dumplings", list.at("/0/productName").asText());
        assertSum(5, 50, list.get(0));
        // The next shop id has a sale but no store row, and the test expects an empty list for it.
        assertEquals(0, get("/saleStatement/getShopPdAccount/" + (shopId + 1) + "?timeStart=2025-05-01&timeOver=2025-05-31").get("data").size());
    }

    @Test
    void subscribedStoreGetsItsUnfinishedOrderCount() {
        jdbc.update("delete from orders");
        // Store 5 has two unfinished orders and one finished order. Store 6's order must not
        // count, so the expected count is 2.
        jdbc.update("insert into orders (store_id, order_state) values (5, '待出餐'), (5, '待取餐'), (5, '已完成'), (6, '待出餐')");
        HttpRequest.Builder subscribe = HttpRequest.newBuilder(URI.create(rest.getRootUri() + "/sse/subscribe/5"));
        // The preemptive timeout ends the test if an expected event never arrives and next() would
        // block forever.
        assertTimeoutPreemptively(Duration.ofSeconds(20), () -> {
            // Without the token header, the subscription is refused with a JSON Result carrying
            // TOKEN_INVALID_ERROR's code.
            String refused = HttpClient.newHttpClient().send(subscribe.build(), HttpResponse.BodyHandlers.ofString()).body();
            assertEquals(ResultCodeEnum.TOKEN_INVALID_ERROR.code, new ObjectMapper().readTree(refused).get("code").asText());
            try (Stream<String> lines = HttpClient.newHttpClient().send(subscribe.header(Constants.TOKEN, token).build(), HttpResponse.BodyHandlers.ofLines()).body()) {
                // Only data: lines are kept, which skips the other event fields and the blank
                // separators.
                Iterator<String> events = lines.filter(line -> line.startsWith("data:")).iterator();
                assertEquals("data:连接成功", events.next());
                // Asking for store 5's order count pushes it to the open subscription. This
                // request sends no token header.
                rest.getForObject("/sse/orderCounts?storeId=5", String.class);
                assertEquals("data:{'type':'orderCount','count':2}", events.next());
            }
        });
    }
}
