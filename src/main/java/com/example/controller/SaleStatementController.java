/*
 * Sales statistics endpoints plus CRUD over SaleStatement records, all backed by
 * SaleStatementService. Range queries copy a product id and start and end times into a
 * SaleStatement for the service. getAllSeasonSale asks for one total per month in a list from
 * DateHelper, uses zero for months without a row, then folds the monthly amounts into three-month
 * sums and returns both lists in a map.
 */
package com.example.controller;

import cn.hutool.core.date.DateUtil;

import com.example.common.Result;
import com.example.entity.SaleStatement;
import com.example.service.SaleStatementService;
import com.example.utils.DateHelper;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/saleStatement")
public class SaleStatementController {

    @Resource
    private SaleStatementService saleStatementService;

    // 查询某商品一段时间的销量情况（时间可自定义）
    // 根据商品id以及某个时间段来返回销量,根据时间段返回商品的销售数量
    @GetMapping("/getByPId")
    public Result getByPId(Integer productId, String timeStart, String timeOver) {
        // Every query parameter is optional, so any of these fields may reach the service as null.
        SaleStatement pre = new SaleStatement();
        pre.setTimeOver(timeOver);
        pre.setTimeStart(timeStart);
        pre.setProductId(productId);
        return Result.success(saleStatementService.selectByRange(pre));
    }

    //批量查询商品销量
    @PostMapping ("/getByPIdBatch")
    public Result getByPIdBatch(@RequestBody SaleStatement saleStatement) {
        // The one body supplies both the product id list and the time range.
        return Result.success(saleStatementService.selectByRangeBatch(saleStatement.getProductIds(),saleStatement));
    }

    //查询某个时间段内所有商品的销量
    @GetMapping("/getAllP")
    public Result getByAllP( String timeStart, String timeOver) {
        // Same call as getByPId but with productId left unset.
        SaleStatement pre = new SaleStatement();
        pre.setTimeOver(timeOver);
        pre.setTimeStart(timeStart);
        return Result.success(saleStatementService.selectByRange(pre));
    }

    /**
     *     返回各个季度以及每个月的销售额
     *     用算法封装查询之后的结果，分装成month和season，分别用两个链表进行保存,最后封装为map返回
     *     @return map
     */
    @PostMapping("/getAllSeasonSale")
    public Result getAllSeasonSale(@RequestBody SaleStatement saleStatement) {
        //1.根据当前月份获取要统计的年月列表
        List<String> beforeCurYearMonth = DateHelper.getBeforeCurYear_Month(DateUtil.month(DateUtil.date()));

        //2.逐月查询销售额，保存在monthSaleStatement里面
        List<SaleStatement> monthSaleStatement = new LinkedList<>();
        List<BigDecimal> resSeason = new ArrayList<>();

        for (int i = 0; i < beforeCurYearMonth.size();i++){
            var computedYM = beforeCurYearMonth.get(i);
            // Each month string becomes a range by appending -01 and -31; the end day is 31 for
            // every month.
            var YM_StartDate = computedYM+"-01";
            var YM_EndDate = computedYM+"-31";
            // The request object is reused, so only these two dates change per pass and any other
            // filter it carries applies to every month.
            saleStatement.setTimeStart(YM_StartDate);
            saleStatement.setTimeOver(YM_EndDate);
            var dbSatement = saleStatementService.selectAllByRnge(saleStatement);
            //当数据库中该月的结果为空时
            if (dbSatement == null){
                // Zero for an empty month lets the summing loop below call add on every entry.
                dbSatement = new SaleStatement();
                dbSatement.setAmount(BigDecimal.ZERO);
            }
            monthSaleStatement.add(dbSatement);
        }

        //3.把上面每个月的结果分装为季度和月份
        int len = monthSaleStatement.size();
        Map<String, Object> res = new HashMap<>();
        SaleStatement temp = new SaleStatement();

        // A quarter closes when curMonth reaches season*3, that is at indexes 3, 6 and 9 of a
        // 12-month list, and the flag array covers seasons 1 to 4.
        int season = 1;
        boolean[] flag = {false,false,false,false,false};

        //季度要一个月份一个月份的进行加起来
        for (int curMonth = 0; curMonth < len;curMonth++){
            // Only the first pass can see a null here, since each quarter reset sets zero.
            if (temp.getAmount() == null){
                temp.setAmount(BigDecimal.ZERO);
            }
            //到达季度边界时记录已累计的季度销售额
            if (curMonth == season*3){
                //标记第几个季度已经记录了，在最后的时候就判断是否记录了，如果记录了就算了
                flag[season] = true;
                // For 12 months this stores the sums of months 0–2, 3–5 and 6–8 in turn.
                resSeason.add(temp.getAmount());
                season++;
                //开始累加新的季度，把前面的销售额给置空
                temp = new SaleStatement();
                temp.setAmount(BigDecimal.ZERO);
            }
            //把本月销售额累加到当前季度
            var cur = monthSaleStatement.get(curMonth).getAmount().add(temp.getAmount());
            temp.setAmount(cur);
        }
        //表示最后的季度没有被记录
        if(!flag[season]){
            // flag[season] is set just before season is incremented, so the current index is still
            // false and the running sum is always appended: months 9–11 for 12 months, months 3–4
            // for 5 months, or null for an empty list.
            resSeason.add(temp.getAmount());
        }

        //用于保存月份的表
        List<BigDecimal> resMonth = new ArrayList<>();
        // resMonth keeps the month list's order, one entry per month, zeros included.
        monthSaleStatement.forEach(dbStatement -> {
            resMonth.add(dbStatement.getAmount());
        });

        //4.将月份季度的钱保存到map里面
        res.put("monthAccount",resMonth);
        res.put("seasonAccount",resSeason);
        return Result.success(res);
    }

    //   返回某个shopid所有的商品的销量
    @GetMapping("/getShopPdAccount/{shopId}")
    public Result getShopPdAccount(@PathVariable Integer shopId, String timeStart, String timeOver){
        // Start and end times are optional query parameters and may be null.
        return Result.success(saleStatementService.getShopPdAccount(shopId,timeStart,timeOver));
    }


    @PostMapping("/add")
    public Result add(@RequestBody SaleStatement saleStatement) {
        saleStatementService.add(saleStatement);
        return Result.success();
    }

    @DeleteMapping("/delete/{id}")
    public Result deleteById(@PathVariable Integer id) {
        saleStatementService.deleteById(id);
        return Result.success();
    }

    @DeleteMapping("/delete/batch")
    public Result deleteBatch(@RequestBody List<Integer> ids) {
        saleStatementService.deleteBatch(ids);
        return Result.success();
    }

    @PutMapping("/update")
    public Result updateById(@RequestBody SaleStatement saleStatement) {
        saleStatementService.updateById(saleStatement);
        return Result.success();
    }

    @GetMapping("/selectById/{id}")
    public Result selectById(@PathVariable Integer id) {
        SaleStatement saleStatement = saleStatementService.selectById(id);
        return Result.success(saleStatement);
    }

    @GetMapping("/selectAll")
    public Result selectAll(SaleStatement saleStatement) {
        List<SaleStatement> list = saleStatementService.selectAll(saleStatement);
        return Result.success(list);
    }

    @GetMapping("/selectPage")
    public Result selectPage(SaleStatement saleStatement,
                             @RequestParam(defaultValue = "1") Integer pageNum,
                             @RequestParam(defaultValue = "10") Integer pageSize) {
        PageInfo<SaleStatement> page = saleStatementService.selectPage(saleStatement, pageNum, pageSize);
        return Result.success(page);
    }

    @RequestMapping(path = "/{id}/{day}",method = RequestMethod.GET)
    public Result selectByDay(@PathVariable Integer id,@PathVariable Integer day) {

        // Echoes both path values joined by a space, e.g. /saleStatement/5/3 returns 5 3; no
        // service is called.
        return Result.success(id + " " + day);
    }

}
