/*
 * Static factories that expose repositories through their interface types, each backed by an
 * in-memory class. Callers depend only on the interfaces, so the backing class can be changed here
 * alone. Each call builds a new object, and whether two such objects see the same stored data is
 * decided inside the implementations.
 */
package qa.ooredoo.matrix.android.injectors;

import qa.ooredoo.matrix.android.repositories.ContactsIntegrationRpository;
import qa.ooredoo.matrix.android.repositories.FirstTimeOpenAppRepository;
import qa.ooredoo.matrix.android.repositories.InMemoryContactsIntegrationRpository;
import qa.ooredoo.matrix.android.repositories.InMemoryFirstTimeAppRepository;
import qa.ooredoo.matrix.android.repositories.InMemoryLoginNumberRepo;
import qa.ooredoo.matrix.android.repositories.InMemoryMatrixxHomeRepository;
import qa.ooredoo.matrix.android.repositories.InMemoryMatrixxTokenRepo;
import qa.ooredoo.matrix.android.repositories.InMemoryMatrixxUsingRepository;
import qa.ooredoo.matrix.android.repositories.InMemoryPushNotificationRepo;
import qa.ooredoo.matrix.android.repositories.LoginNumberRepo;
import qa.ooredoo.matrix.android.repositories.MatrixxHomeRepository;
import qa.ooredoo.matrix.android.repositories.MatrixxTokenRepo;
import qa.ooredoo.matrix.android.repositories.MatrixxUsingRepository;
import qa.ooredoo.matrix.android.repositories.PushNotificationTokenRepository;

public class RepositoriesInjector {

    /**
     * Returns a new instance on every call, like each factory here, so a caller that needs one
     * shared repository must keep the instance it gets.
     */
    public static PushNotificationTokenRepository inMemoryPushNotificationRepo() {
        return new InMemoryPushNotificationRepo();
    }

    public static MatrixxTokenRepo inMemoryMatrixxTokenRepo() {
        return new InMemoryMatrixxTokenRepo();
    }

    public static LoginNumberRepo inMemoryLoginNumberRepo() {
        return new InMemoryLoginNumberRepo();
    }

    public static MatrixxHomeRepository inMemoryMatrixxHomeRepository() {
        return new InMemoryMatrixxHomeRepository();
    }

    public static MatrixxUsingRepository inMemoryMatrixxUsingRepository() {
        return new InMemoryMatrixxUsingRepository();
    }

    public static ContactsIntegrationRpository inMemoryContactsIntegrationRpository() {
        return new InMemoryContactsIntegrationRpository();
    }

    public static FirstTimeOpenAppRepository inMemoryFirstTimeAppRepository() {
        return new InMemoryFirstTimeAppRepository();
    }
}
