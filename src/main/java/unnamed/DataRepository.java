package unnamed;

/**
 * The repository manager (MVPArms' IRepositoryManager) as some models name it: see ServiceRepository.
 */
public interface DataRepository extends ServiceRepository {
}
