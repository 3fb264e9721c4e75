/*
 * REST endpoints under /audits for creating, deleting, updating and querying audit records through
 * AuditsService, each result wrapped in Result. Only add does work of its own: a record posted
 * without a state gets the label text of AuditState.CHECKING before it is saved. The other
 * handlers forward their path, body or query values unchanged and return an empty success for
 * writes, or the service's entity, list or PageInfo for reads.
 */
package com.example.controller;

import com.example.common.Result;
import com.example.common.enums.AuditState;
import com.example.entity.Audits;
import com.example.service.AuditsService;
import com.github.pagehelper.PageInfo;
import com.github.pagehelper.util.StringUtil;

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
@RequestMapping("/audits")
public class AuditsController {

    @Resource
    private AuditsService auditsService;

    @PostMapping("/add")
    public Result add(@RequestBody Audits audits) {
        // isEmpty is true for both null and an empty string, and the value stored is the enum's
        // Chinese label from toString, not the name CHECKING; any non-empty state is kept exactly
        // as sent.
        if(StringUtil.isEmpty(audits.getState())){
            // 没有给出状态时，把他的状态设置为审核中
            audits.setState(AuditState.CHECKING.toString());
        }
        auditsService.add(audits);
        return Result.success();
    }

    @DeleteMapping("/delete/{id}")
    public Result deleteById(@PathVariable Integer id) {
        auditsService.deleteById(id);
        return Result.success();
    }

    /**
     * The ids come from a JSON array in the DELETE body, such as [4, 9], and go to the service as
     * one list.
     */
    @DeleteMapping("/delete/batch")
    public Result deleteBatch(@RequestBody List<Integer> ids) {
        auditsService.deleteBatch(ids);
        return Result.success();
    }

    @PutMapping("/update")
    public Result updateById(@RequestBody Audits audits) {
        auditsService.updateById(audits);
        return Result.success();
    }

    @GetMapping("/selectById/{id}")
    public Result selectById(@PathVariable Integer id) {
        Audits audits = auditsService.selectById(id);
        return Result.success(audits);
    }

    @GetMapping("/selectAll")
    public Result selectAll(Audits audits) {
        List<Audits> list = auditsService.selectAll(audits);
        return Result.success(list);
    }

    /**
     * Query parameters fill the Audits filter; pageNum and pageSize default to 1 and 10.
     */
    @GetMapping("/selectPage")
    public Result selectPage(Audits audits,
                             @RequestParam(defaultValue = "1") Integer pageNum,
                             @RequestParam(defaultValue = "10") Integer pageSize) {
        PageInfo<Audits> page = auditsService.selectPage(audits, pageNum, pageSize);
        return Result.success(page);
    }

}
