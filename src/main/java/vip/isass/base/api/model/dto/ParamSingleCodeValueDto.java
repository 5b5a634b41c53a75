/*
 * Holds one code with its typed value; Lombok setters return this for chaining.
 */
package vip.isass.base.api.model.dto;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class ParamSingleCodeValueDto<T> {
    private String code;

    private T value;
}
