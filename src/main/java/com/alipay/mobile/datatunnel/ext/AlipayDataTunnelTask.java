/*
 * A serializable task record that extends the RPC DataTunnelTask with the task's owner, a count of
 * executions and start, last and stop execution times. Its fields are public and it holds no
 * logic.
 */
package com.alipay.mobile.datatunnel.ext;

import com.alipay.mobileapp.biz.rpc.datatunnel.ext.vo.DataTunnelTask;

import java.io.Serializable;

/**
 * 表示一个真正的DataTunnel任务
 *
 * 与DataTunnelTask相比，多了任务相关的字段
 *
 */
public class AlipayDataTunnelTask extends DataTunnelTask implements Serializable {
    private static final long serialVersionUID = -6290846753472832470L;
    public String             owner;                                   // 任务持有者
    public int                popTimes;                                 // 已执行的次数
    public long               startPopTime;                             // 开始执行的时间
    public long               lastPopTime;                              // 上次执行的时间
    public long               stopPopTime;                              // 停止执行的时间
}
