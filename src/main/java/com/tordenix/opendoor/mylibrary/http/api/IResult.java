/*
 * Read-only view of a server response: a status code, a payload of type T, and several extra
 * fields that different subscribers read.
 */
package com.tordenix.opendoor.mylibrary.http.api;

import com.tordenix.opendoor.bean.VisitorData;

import java.util.List;

public interface IResult<T> {
    int getCode();
    int getOid();
    int getStatus();
    T getData();
    Object getMsg();
    int getUid();
    int getId();
    String getName();
    String getBlue();
    VisitorData getVisitor();
    List<VisitorData> getVs();
}
