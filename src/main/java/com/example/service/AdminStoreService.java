/*
 * Handles store-keeper accounts backed by AdminstoreMapper: registration, CRUD, paging and login.
 * Passwords pass through hashPassword before each insert and update made here, so those writes
 * store BCrypt hashes, and login checks the submitted password against the stored hash with
 * BCrypt.checkpw. A successful login returns the stored record with a token built from its id and
 * the STOREKEEPER role. Failures surface as a CustomException that carries a ResultCodeEnum code.
 */
package com.example.service;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.crypto.digest.BCrypt;

import com.example.common.enums.ResultCodeEnum;
import com.example.common.enums.RoleEnum;
import com.example.entity.Account;
import com.example.entity.Adminstore;
import com.example.exception.CustomException;
import com.example.mapper.AdminstoreMapper;
import com.example.utils.TokenUtils;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

@Service
public class AdminStoreService {

    @Resource
    private AdminstoreMapper adminstoreMapper;

    //注册
    public void register(Account account) {
        // Usernames must be unique: an existing row with the same username aborts registration
        // before anything is written.
        Adminstore adminstore = adminstoreMapper.selectByUsername(account.getUsername());
        if (!ObjectUtils.isEmpty(adminstore)) {
            //该用户已存在
            throw new CustomException(ResultCodeEnum.USER_EXIST_ERROR);
        }
        Adminstore adminStore = new Adminstore();
        // Copies the matching properties from the Account into a fresh Adminstore. The password is
        // still plain text at this point and is hashed inside add.
        BeanUtils.copyProperties(account, adminStore);
        add(adminStore);
    }

    public void add(Adminstore adminstore){
        hashPassword(adminstore);
        adminstoreMapper.insert(adminstore);
    }

    public void deleteById(Integer id) {
        adminstoreMapper.deleteById(id);
    }

    public void deleteBatch(List<Integer> ids) {
        for (Integer id : ids) {
            adminstoreMapper.deleteById(id);
        }
    }

    public void updateById(Adminstore adminstore) {
        // A non-null password on the incoming object is hashed again, so callers must pass the
        // plain-text password, never the stored hash.
        hashPassword(adminstore);
        adminstoreMapper.updateById(adminstore);
    }

    //密码只以BCrypt散列保存
    private void hashPassword(Adminstore adminstore) {
        // A null password is left null, so an update without a password has nothing to hash.
        if (adminstore.getPassword() != null) {
            adminstore.setPassword(BCrypt.hashpw(adminstore.getPassword()));
        }
    }

    public Adminstore selectById(Integer id){
        return adminstoreMapper.selectById(id);
    }

    public List<Adminstore> selectAll(Adminstore adminstore){
        return adminstoreMapper.selectAll(adminstore);
    }

    public PageInfo<Adminstore> selectPage(Adminstore adminstore, Integer pageNum, Integer pageSize) {
        // PageHelper.startPage binds paging to the next query on this thread, so it must come
        // directly before selectAll. For example, pageNum 2 with pageSize 10 returns rows 11 to
        // 20, wrapped with totals in a PageInfo.
        PageHelper.startPage(pageNum, pageSize);
        List<Adminstore> list = adminstoreMapper.selectAll(adminstore);
        return PageInfo.of(list);
    }

    //登录
    public Account login(Account account) {
        Account dbAdminkeeper = adminstoreMapper.selectByUsername(account.getUsername());
        if (ObjectUtil.isNull(dbAdminkeeper)) {
            throw new CustomException(ResultCodeEnum.USER_NOT_EXIST_ERROR);
        }
        // checkpw hashes the submitted password with the salt embedded in the stored hash and
        // compares the two. A mismatch reports a generic account error and does not say which
        // field was wrong.
        if (!BCrypt.checkpw(account.getPassword(), dbAdminkeeper.getPassword())) {
            throw new CustomException(ResultCodeEnum.USER_ACCOUNT_ERROR);
        }
        // 生成token
        String tokenData = dbAdminkeeper.getId() + "-" + RoleEnum.STOREKEEPER.name();
        // The token payload is the id and the role joined by a dash, so id 5 gives 5-STOREKEEPER.
        // The stored hash is passed to TokenUtils.createToken as its second argument.
        String token = TokenUtils.createToken(tokenData, dbAdminkeeper.getPassword());
        dbAdminkeeper.setToken(token);
        return dbAdminkeeper;
    }
}
