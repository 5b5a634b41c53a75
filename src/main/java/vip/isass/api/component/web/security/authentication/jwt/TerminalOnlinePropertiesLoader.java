/*
 * Builds multi-terminal login settings from the parameter group stored under the key
 * "TerminalOnline". Each entry's code picks the matching setter on a fresh
 * TerminalOnlineProperties, and its value is cast to that setter's type. Codes that match no case
 * are skipped. If an entry repeats a code, the later one wins. The method returns null instead of
 * partial settings when the lookup fails, returns null, or any entry cannot be applied.
 */
package vip.isass.api.component.web.security.authentication.jwt;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

import vip.isass.api.service.base.param.IParamService;
import vip.isass.base.api.model.dto.ParamSingleCodeValueDto;
import vip.isass.core.web.security.authentication.jwt.TerminalOnlineProperties;
import vip.isass.core.web.security.authentication.jwt.TerminalPropertiesLoader;

@Service
public class TerminalOnlinePropertiesLoader implements TerminalPropertiesLoader {
    private static final Logger log = LoggerFactory.getLogger(TerminalOnlinePropertiesLoader.class);

    @Resource
    private IParamService paramService;

    @Override
    public TerminalOnlineProperties load() {
        List<ParamSingleCodeValueDto<?>> codeValuesByKey;
        try {
            // A failed lookup is logged, and null is returned so the caller gets no settings
            // rather than an exception.
            codeValuesByKey = paramService.getCodeValuesByKey("TerminalOnline");
        } catch (Exception e) {
            log.error("加载多端登录配置错误 {}", e.getMessage(), e);
            return null;
        }
        if (codeValuesByKey == null) {
            return null;
        }

        TerminalOnlineProperties endProperties;
        try {
            endProperties = new TerminalOnlineProperties();
            for (ParamSingleCodeValueDto<?> codeValue : codeValuesByKey) {
                // A null code makes the String switch throw NullPointerException, which the catch
                // below turns into a null result.
                switch (codeValue.getCode()) {
                    case "enableAllTerminalSameTimeOnline":
                        // A value that is not a Boolean throws ClassCastException and voids the
                        // whole result. The List casts that follow check only the outer type, not
                        // the element type.
                        endProperties.setEnableAllTerminalSameTimeOnline((Boolean) codeValue.getValue());
                        break;
                    case "directOnlineTerminals":
                        endProperties.setDirectOnlineTerminals((List<String>) codeValue.getValue());
                        break;
                    case "mutexTerminals":
                        endProperties.setMutexTerminals((List<String>) codeValue.getValue());
                        break;
                    case "sameTerminalsOnlineAtSameTimeTerminals":
                        endProperties.setSameTerminalsOnlineAtSameTimeTerminals((List<String>) codeValue.getValue());
                        break;
                    default:
                }
            }
        } catch (Exception e) {
            log.error("解析多端登录配置错误 {}", e.getMessage(), e);
            // Discards any fields already set, so a single bad entry yields null rather than
            // half-filled settings.
            endProperties = null;
        }
        return endProperties;
    }
}
