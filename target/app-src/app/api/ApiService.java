package app.api;

/**
 * Combines the endpoint groups so that one Retrofit instance serves them all. AuthApi is not among
 * them and needs its own instance.
 */
public interface ApiService extends DoctorApi, ContentApi, PatientApi, DepartmentApi, UserApi2, OrderApi, MineApi, BbsApi, ChatApi, UserApi, CommunityApi, LiveApi, FieldApi {
}
