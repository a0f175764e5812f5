/* Stand-in for the task library's Task: a result that comes in later. */
package com.huawei.hmf.tasks;

public abstract class Task<T> {
}
