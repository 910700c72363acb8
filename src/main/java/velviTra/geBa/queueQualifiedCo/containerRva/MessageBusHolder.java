/*
 * Creates the one MessageBus when getInstance first touches this class.
 */
package velviTra.geBa.queueQualifiedCo.containerRva;

/**
 * IODH的实现
 */
class  MessageBusHolder {

    static final   MessageBus INSTANCE = new  MessageBus();

    private  MessageBusHolder() {
    }
}
