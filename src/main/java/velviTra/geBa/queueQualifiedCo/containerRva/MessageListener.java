package velviTra.geBa.queueQualifiedCo.containerRva;

/**
 * 消息监听器
 */
public interface MessageListener {
    /**
     * 消息回调
     *
     * @param code 消息码
     * @param obj  附加值
     */
    public void onMessage(int code, Object obj);
}
