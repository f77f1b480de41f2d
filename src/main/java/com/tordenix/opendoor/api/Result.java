/*
 * Generic response wrapper that Gson fills from server JSON by field name, exposed through the
 * IResult getters. The typed payload sits in info, but getData hands it back as Object, so callers
 * cast to the type argument they asked for. Keys missing from the JSON leave the fields at 0 or
 * null.
 */
package com.tordenix.opendoor.api;

import com.tordenix.opendoor.bean.VisitorData;
import com.tordenix.opendoor.mylibrary.http.api.IResult;

import java.util.List;

/**
 * 返回Wrapper
 *
 * @param <T>
 */


public class Result<T> implements IResult {


    private int code;
    private Object msg;
    private T info;
    private int id;
    private String name;
    private List<VisitorData> vs;
    private int oid;
    private int status;
    private String bluetooth;
    private int uid;

    @Override
    public List<VisitorData> getVs() {
        return vs;
    }

    @Override
    public VisitorData getVisitor() {
        // Reads the field named data, which is separate from info, so a JSON key named data lands
        // here and not in getData.
        return data;
    }

    private VisitorData data;



    @Override
    public String getBlue() {
        return bluetooth;
    }

    @Override
    public int getOid() {
        return oid;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Object getData() {
        return info;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public Object getMsg() {
        return msg;
    }

    @Override
    public int getUid() {
        return uid;
    }
}
