/*
 * Exception categories in three groups, each a list of entries that hold only a name; the three
 * lists share one entry type, so code that renders one group can render all.
 */
package com.galtedex.ship_cargo.entity.task;

import com.galtedex.ship_cargo.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 异常类型：异常、纠纷、事故三组
 */
public class ErrorListEntity extends BaseEntity {
    private static final long serialVersionUID = -597813270732280326L;

    private List<ExceptionBean> exception;
    private List<ExceptionBean> dipute;
    private List<ExceptionBean> accident;

    public List<ExceptionBean> getException() {
        return exception;
    }

    public List<ExceptionBean> getDipute() {
        return dipute;
    }

    public List<ExceptionBean> getAccident() {
        return accident;
    }

    public static class ExceptionBean implements Serializable {
        private static final long serialVersionUID = 1797576181159997155L;

        private String name;

        public String getName() {
            return name;
        }
    }
}
