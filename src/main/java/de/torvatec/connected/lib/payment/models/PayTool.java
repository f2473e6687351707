package de.torvatec.connected.lib.payment.models;

/**
 * The pay tools of the pay SDK, by the pay_tool_type id it sends: 1 Alipay, 2 WeChat Pay, 3 none
 * (an order with nothing to pay, which the SDK reports as paid once the gateway accepts it).
 */
public enum PayTool
{
    ALIPAY(1),
    WECHATPAY(2),
    NONE(3);

    private final int methodId;

    PayTool(int methodId)
    {
        this.methodId = methodId;
    }

    public final int getMethodId()
    {
        return methodId;
    }
}
