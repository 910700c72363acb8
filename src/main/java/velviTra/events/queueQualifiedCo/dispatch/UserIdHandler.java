package velviTra.events.queueQualifiedCo.dispatch;

import java.util.function.Consumer;

/** Bridge call: set the customer user id given as first argument. */
class UserIdHandler implements Consumer<String[]> {
    @Override
    public void accept(String[] args) {
        TenjinHelper.setCustomerUserId(args[0]);
    }
}
