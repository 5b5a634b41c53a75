/*
 * Declares a lookup of the code-value pairs stored under one parameter key.
 */
package vip.isass.api.service.base.param;

import java.util.List;

import vip.isass.base.api.model.dto.ParamSingleCodeValueDto;

public interface IParamService {
    List<ParamSingleCodeValueDto<?>> getCodeValuesByKey(String key);
}
