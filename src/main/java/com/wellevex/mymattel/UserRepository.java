package com.wellevex.mymattel;

import com.wellevex.mymattel.domain.model.User;

/**
 * Every operation suspends. Its Continuation is the last parameter, and the outcome arrives as a
 * DataFlow of Resource values.
 */
public interface UserRepository {
    Object changePassword(String userId, String currentPassword, String newPassword, Continuation<? super DataFlow<? extends Resource<Boolean>>> continuation);

    Object fetchUser(String userId, Continuation<? super DataFlow<? extends Resource<User>>> continuation);

    Object isLoggedIn(Continuation<? super DataFlow<? extends Resource<Boolean>>> continuation);

    Object signIn(String email, String password, boolean flag, Continuation<? super DataFlow<? extends Resource<User>>> continuation);

    Object signUp(String email, String password, boolean flag, String extra, Continuation<? super DataFlow<? extends Resource<User>>> continuation);

    Object updateUser(User user, Continuation<? super DataFlow<? extends Resource<User>>> continuation);
}
